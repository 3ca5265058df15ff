/*
 * Formats a member's point balance as euro text. Points are divided by 100, so 250 becomes 2.5,
 * before filling the string resource.
 */
package app.ui.glow

import android.content.Context
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.glow.MemberModel

class MemberCreditsFormatter(private val context: Context) {
    fun formatCredits(member: MemberModel): String {
        val credits = member.pointBalance.div(100f)
        return context.getString(R.string.product_details_format_content, credits, "€")
    }
}
