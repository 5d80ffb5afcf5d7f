package com.zenreria.zdzq;

import android.app.Application;
import android.content.Intent;

import com.zenreria.zdzq.activty.WriteTypeActivity;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so getInstance and getContext
        // are null only before this line.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Returns the same object as getInstance, typed as Application.
     */
    public static Application getContext() {
        return instance;
    }

    /**
     * Opens the text screen on the given content from the application context, so it needs a task
     * of its own.
     */
    public void showContent(String content) {
        Intent intent = new Intent(this, WriteTypeActivity.class);
        intent.putExtra("content", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
