package com.galvania.tecordtotext.bean.event

/** EventBus event of the transcription of a stored file: the transcript was written to the row's data_text. */
class Complete
