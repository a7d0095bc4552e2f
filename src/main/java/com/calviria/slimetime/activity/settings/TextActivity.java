package com.calviria.slimetime.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.app.BaseActivity;

import common.kit.core.foundation.ContextHolder;
import e.h.a.m;

import java.io.InputStream;

public class TextActivity extends BaseActivity {

    public TextView tv_text_title;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_text);
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent.hasExtra("TITLE")) {
            final int textId = intent.getIntExtra("TITLE", 0);
            tv_text_title.setText(getString(textId));
        }
        if (intent.hasExtra("CONTENT")) {
            final String assetPath = intent.getStringExtra("CONTENT");
            TextView tv = findViewById(R.id.mainWords);
            String content = null;
            InputStream stream = null;
            try {
                stream = ContextHolder.getInstance().context.getAssets().open(assetPath);
                content = m.a(stream, "UTF-8");
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                m.a(stream);
            }
            tv.setText(content);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    public void setViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ic_toolbar_back_black_pressed:
                finish();
                break;
        }
    }
}
