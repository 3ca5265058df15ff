/*
 * Turns a product's description entries into the ordered adapter items for one named section. The
 * ingredients, consumption and nutrition sections keep entries whose id starts with the section
 * name, sort them by order and put a localized header first. The description section has no header
 * and appends the first image entry last. Any other section name yields an empty list.
 */
package app.product.description

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.qualerel.bachfapp.R
import com.qualerel.bachfapp.domain.model.description.DescriptionModel
import com.mikepenz.fastadapter.IItem

class DescriptionItemFactory {

    fun createSectionItems(context: Context, sectionType: String, list: List<DescriptionModel>): List<IItem<out RecyclerView.ViewHolder>> = when(sectionType) {
        "ingredients" -> buildSection(context, list, sectionType, R.string.product_description_section_ingredients)
        "description" -> buildDescriptionSection(list)
        "consumption" -> buildSection(context, list, sectionType, R.string.product_description_section_consumption)
        "nutrition" -> buildSection(context, list, sectionType, R.string.product_description_section_nutritional)
        else -> emptyList()
    }

    private fun buildDescriptionSection(list: List<DescriptionModel>): List<IItem<out RecyclerView.ViewHolder>> {
        val imageItem = list.filter { it.id == "image" }.map { DescriptionImageItem(it.content) }.firstOrNull()

        return list.filter { it.id.startsWith("description") }.sortedWith(DescriptionOrderComparator()).map { createItem(it) }.toMutableList().apply {
            if (imageItem != null) add(imageItem)
        }
    }

    /**
     * Example: for "nutrition" with nutrition_a (order 2), nutrition_b (order 1) and
     * ingredients_a, the result is header, nutrition_b, nutrition_a. With no matching entries,
     * only the header remains.
     */
    private fun buildSection(context: Context, list: List<DescriptionModel>, sectionType: String, @StringRes headerRes: Int): List<IItem<out RecyclerView.ViewHolder>> {
        return list.filter { it.id.startsWith(sectionType) }.sortedWith(SectionOrderComparator()).map { createItem(it) }.toMutableList().apply {
            add(0, DescriptionHeaderItem(context.getString(headerRes)))
        }
    }

    /**
     * Any type other than "ul" falls back to a paragraph.
     */
    private fun createItem(model: DescriptionModel): IItem<out RecyclerView.ViewHolder> = when(model.type) {
        "p" -> DescriptionParagraphItem(model)
        "ul" -> DescriptionListItem(model)
        else -> DescriptionParagraphItem(model)
    }
}
