package com.galrira.app.model

import androidx.annotation.DrawableRes

/**
 * One vital slider row: K.Vital ordinal, icon, question and value 0..100.
 */
class ModelVitalInfo(val id: Int, @DrawableRes val imageId: Int, val title: String, var progress: Int)
