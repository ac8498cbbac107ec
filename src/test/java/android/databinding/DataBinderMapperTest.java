/*
 * Runs under Robolectric and checks every layout the data-binding mapper knows about. It walks
 * R.layout's fields and keeps those whose id the mapper returns for the key "layout/<name>_0".
 * Each kept layout is inflated through DataBindingUtil. The test then checks the binding's class
 * name, that the root view maps back to the same binding, and that every public final instance
 * field is non-null. Failures are collected per layout so one run lists them all. The test then
 * requires exactly 131 mapped layouts and an empty fault list.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorrirex.dpcasale.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the mapper lists inflates through DataBindingUtil, bound to its own class, with all its views found. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesWithItsBinding() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper mapper = new DataBinderMapper();
        List<String> faults = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            mapped++;
            try {
                // The FrameLayout parent supplies layout params for the root while attachToRoot is
                // false.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                StringBuilder expected = new StringBuilder();
                for (String part : name.split("_")) {
                    // Converts snake case to Pascal case, for example popup_customer_filter
                    // becomes PopupCustomerFilter, to which "Binding" is appended.
                    expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                assertEquals(expected + "Binding", binding.getClass().getSimpleName());
                assertTrue(DataBindingUtil.getBinding(binding.getRoot()) == binding);
                for (Field field : binding.getClass().getFields()) {
                    // getFields returns only public fields, and static ones are skipped, so only
                    // the binding's public final instance fields are checked.
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable also catches AssertionError, so a failed check records only
                // that layout and the loop goes on.
                faults.add(name + ": " + t);
            }
        }
        assertEquals(131, mapped);
        assertEquals(new ArrayList<String>(), faults);
    }
}
