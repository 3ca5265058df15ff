// Stand-in for androidx.databinding.adapters.RadioGroupBindingAdapter (not served).
package androidx.databinding.adapters;

import android.widget.RadioGroup;

public class RadioGroupBindingAdapter {
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) view.check(id);
    }
}
