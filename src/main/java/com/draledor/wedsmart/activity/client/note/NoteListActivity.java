/*
 * Shows the note list: on first creation NoteListFragment_ goes into frament_note_list, and every
 * creation publishes the instance through the static noteListActivity.
 */
package com.draledor.wedsmart.activity.client.note;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.client.note.NoteListFragment_;

/**
 * Hosts the client's note list. AddNoteFragment closes it through noteListActivity after a save.
 */
public class NoteListActivity extends BaseActivity {
    /**
     * Points at the latest created instance, since onCreate overwrites it each time, recreation
     * included.
     */
    public static NoteListActivity noteListActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the null check so that a restored instance is published too.
        noteListActivity = this;
        setContentView(R.layout.activity_note_list);
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_note_list, new NoteListFragment_()).commit();
        }
    }
}
