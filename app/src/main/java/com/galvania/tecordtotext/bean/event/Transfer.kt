package com.galvania.tecordtotext.bean.event

/** EventBus event of the transcription of a stored file: the transcription task was created and runs. */
class Transfer
