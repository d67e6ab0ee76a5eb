/*
 * Inflates activity_add_note and, on first creation, passes itself to
 * WebSmartApplication.addActivity and puts AddNoteFragment_ into frament_add_note.
 */
package com.draledor.wedsmart.activity.client.note;

import android.os.Bundle;

import com.draledor.wedsmart.R;
import com.draledor.wedsmart.application.WebSmartApplication;
import com.draledor.wedsmart.base.BaseActivity;
import com.draledor.wedsmart.frament.main.client.note.AddNoteFragment_;

/**
 * Hosts the screen that adds a follow-up note for the current client.
 */
public class AddNoteActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        // Skipped on recreation, because the fragment manager restores the fragment itself and a
        // second replace would rebuild it from scratch.
        if (null == savedInstanceState) {
            WebSmartApplication.getInstance().addActivity(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frament_add_note, new AddNoteFragment_()).commit();
        }
    }
}
