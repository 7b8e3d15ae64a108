/*
 * Builds the language picker in code, with no layout file. It adds one radio button for each entry
 * of LANGUAGES and pre-checks the one for the stored code.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.ButtonClickListener;

/**
 * The voice changer's language choice: the picked code is kept in selectedLanguage and stored by
 * the done button (ButtonClickListener 0), which goes on to the permissions or the home.
 */
public class LangActivity extends AppCompatActivity {
    /**
     * Holds "en" until the user picks a language; because it is static, a choice stays for the
     * life of the process after this screen closes.
     */
    public static String selectedLanguage = "en";

    /**
     * Each row is a code followed by that language's own name.
     */
    private static final String[][] LANGUAGES = {
            {"en", "English"}, {"hi", "हिन्दी"}, {"es", "Español"}, {"fr", "Français"},
            {"de", "Deutsch"}, {"pt", "Português"}, {"ar", "العربية"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        RadioGroup group = new RadioGroup(this);
        for (int k = 0; k < LANGUAGES.length; k++) {
            RadioButton option = new RadioButton(this);
            // Ids start at 1 so that id k+1 maps back to row k: checking Español (row 2) gives id
            // 3 and code "es".
            option.setId(k + 1);
            option.setText(LANGUAGES[k][1]);
            option.setChecked(LANGUAGES[k][0].equals(selectedLanguage));
            group.addView(option);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            // Ids outside 1..7, such as -1 when the group is cleared, leave the choice unchanged.
            if (checkedId >= 1 && checkedId <= LANGUAGES.length) {
                selectedLanguage = LANGUAGES[checkedId - 1][0];
            }
        });
        box.addView(group);
        Button done = new Button(this);
        done.setText(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string.next);
        done.setOnClickListener(new ButtonClickListener(this, 0));
        box.addView(done);
        setContentView(box);
    }
}
