package com.galvania.tecordtotext.bean.event

/** EventBus event of the transcription of a stored file: the transcription failed. */
class TransferFailure
