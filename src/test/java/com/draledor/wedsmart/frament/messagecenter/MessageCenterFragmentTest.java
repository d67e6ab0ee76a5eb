/*
 * Checks that the brand's message center shows the one push record of that account, reading the
 * content text of its first row.
 */
package com.draledor.wedsmart.frament.messagecenter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draledor.wedsmart.BackendTestBase;
import com.draledor.wedsmart.R;
import com.draledor.wedsmart.activity.messagecenter.MessageCenterActivity;

import org.junit.Test;

public class MessageCenterFragmentTest extends BackendTestBase {

    /** The message center lists the account's own push records. */
    @Test
    public void theMessageCenterListsTheAccountsRecords() throws Exception {
        login(BRAND);
        RecyclerView list = open(MessageCenterActivity.class).findViewById(R.id.recycler_view);
        // RecyclerView creates rows only during layout, so the list is measured and laid out
        // before its child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("林晓雯询问客户陈思远（金禧宴会西湖店）", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
