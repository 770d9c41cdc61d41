/*
 * Reuses the project-text editor unchanged and swaps only its three hooks: the title, the result
 * extra key, and the resume field that prefills the box.
 */
package com.example.yckj_android.mine.resume;

import com.example.yckj_android.bean.Resume;

/**
 * 自我介绍: edits the resume's self-introduction and gives it back as the extra "letter".
 */
public class AddLetterActivity extends AddProjectActivity {

    @Override
    protected String title() {
        return "自我介绍";
    }

    @Override
    protected String key() {
        return "letter";
    }

    @Override
    protected String saved(Resume.DataBean resume) {
        return resume.getIntroduction();
    }
}
