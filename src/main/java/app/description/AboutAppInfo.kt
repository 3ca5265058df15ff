package app.description

import androidx.annotation.StringRes

/**
 * One entry of an about screen: a title and its description, both string resources.
 */
data class AboutAppInfo(@StringRes val title: Int, @StringRes val description: Int)
