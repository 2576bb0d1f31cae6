/*
 * Checks the signed-in member's contact list. It loads two contacts, refuses to add one without a
 * name, then adds one and shows it as the last row. It also checks that the screen asks for
 * sign-in when the stored token is empty. addDialog opens the add dialog with the title bar's
 * right button, fills the name and mobile fields and presses the positive button. It returns the
 * dialog so a refusal can be checked while the dialog is still showing.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.mine.contact.ContactActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ContactActivityTest extends AppTest {

    private static ListView list(ContactActivity activity) {
        return ((PullDownView) activity.findViewById(R.id.pull_contact_list)).getListView();
    }

    private static AlertDialog addDialog(ContactActivity activity, String name, String mobile) {
        activity.findViewById(R.id.tv_title_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_contact_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.dialog_contact_mobile)).setText(mobile);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void listsTheMembersContactsAndAddsOne() throws Exception {
        signIn();
        // signIn comes before the activity is built, so its first list request is made as the
        // member, bringing back two rows with the animator on child 0.
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor(() -> rows(list(activity)).getCount() == 2);
        assertEquals(0, ((ViewAnimator) activity.findViewById(R.id.animator_contact)).getDisplayedChild());

        AlertDialog refused = addDialog(activity, "", "13900000031");
        // An empty name is refused with a toast and the dialog stays open, so it is dismissed by
        // hand before the next add.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isShowing());
        refused.dismiss();

        addDialog(activity, "旅伴丙", "13900000031");
        // The new contact is appended: it becomes the third row, at position 2, with the name and
        // mobile entered.
        waitFor(() -> rows(list(activity)).getCount() == 3);
        View row = rows(list(activity)).getView(2, null, list(activity));
        assertEquals("旅伴丙", ((TextView) row.findViewById(R.id.item_contact_name)).getText().toString());
        assertEquals("13900000031", ((TextView) row.findViewById(R.id.item_contact_mobile)).getText().toString());
    }

    @Test
    public void signedOutListAsksForSignIn() throws Exception {
        SpFile.putString("token", "");
        // With the stored token emptied, the screen shows the 请登录 toast, no rows, and the
        // animator's child 1.
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(list(activity)).getCount());
        assertEquals(1, ((ViewAnimator) activity.findViewById(R.id.animator_contact)).getDisplayedChild());
    }
}
