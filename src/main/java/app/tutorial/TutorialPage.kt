package app.tutorial

import androidx.annotation.DrawableRes
import com.mikepenz.fastadapter.ui.utils.StringHolder

data class TutorialPage(
  @DrawableRes val imageId: Int,
  val title: StringHolder,
  val subtitle: StringHolder
)
