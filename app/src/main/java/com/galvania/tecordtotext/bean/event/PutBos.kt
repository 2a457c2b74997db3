package com.galvania.tecordtotext.bean.event

/** EventBus event of the transcription of a stored file: the recording was uploaded to object storage; the transcription task is next. */
class PutBos
