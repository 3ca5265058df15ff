/*
 * Orders section entries by ascending order value; compareValues ranks null before any value.
 */
package app.product.description

import com.qualerel.bachfapp.domain.model.description.DescriptionModel

class SectionOrderComparator : Comparator<DescriptionModel> {

    override fun compare(o1: DescriptionModel, o2: DescriptionModel): Int {
        return compareValues(o1.order, o2.order)
    }
}
