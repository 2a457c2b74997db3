package com.galvania.tecordtotext.view

import android.content.Context
import android.util.AttributeSet

/**
 * The range selector of the split screen (activity_segmentation): the same strip, thumbs, cursor
 * and callbacks as [AudioEditView].
 */
class AudioEditView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AudioEditView(context, attrs)
