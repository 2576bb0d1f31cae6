/*
 * Validates an activity's input fields from their @ViewToast annotations. It collects the
 * annotations, sorts them by order, then reads each one's TextView, and it stops at the first
 * failure with that annotation's toast.
 */
package com.dravevel.android.utils.annotation;

import android.app.Activity;
import android.widget.TextView;

import com.dravevel.android.common.ShowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks the views an activity marks with @ViewToast, in their order: the first one that is empty,
 * or whose text does not match its regex, shows its toast and fails the check.
 */
public class ViewToastInject {

    public static boolean check(Activity activity) {
        List<ViewToast> checks = new ArrayList<>();
        // getDeclaredFields reads only the fields declared by the activity's own class, not those
        // of its superclasses.
        for (Field field : activity.getClass().getDeclaredFields()) {
            ViewToast viewToast = field.getAnnotation(ViewToast.class);
            if (viewToast != null) {
                checks.add(viewToast);
            }
        }
        Collections.sort(checks, (a, b) -> a.order() - b.order());
        for (ViewToast viewToast : checks) {
            // The id must name a TextView or a subclass of it. The text is trimmed, so blank input
            // counts as empty.
            String text = ((TextView) activity.findViewById(viewToast.id())).getText().toString().trim();
            if (text.isEmpty()) {
                ShowToast.showText(viewToast.emptyToast());
                return false;
            }
            for (String regex : viewToast.regex()) {
                // Empty patterns are skipped. Every other pattern must match the whole text, as
                // String.matches requires, and all of them must pass.
                if (!regex.isEmpty() && !text.matches(regex)) {
                    ShowToast.showText(viewToast.regexToast());
                    return false;
                }
            }
        }
        return true;
    }
}
