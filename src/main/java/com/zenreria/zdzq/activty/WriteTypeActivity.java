/*
 * Runs a typing exercise: the target text from the content extra is shown, and the user copies it
 * into an EditText. The first text change starts a one-second timer. The commit button stops the
 * timer, compares the input with the target one character at a time, and shows the number of
 * matches in a dialog whose action resets the timer and count. start builds the intent that
 * carries title and content.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ringtone.player.app.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class WriteTypeActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * The target text split into one-character strings, compared position by position in
     * countCorrect.
     */
    private String[] answers;

    /**
     * Elapsed seconds shown by timerRunnable; running is true from the first edit until commit or
     * the dialog's reset.
     */
    private int seconds = 0;
    private boolean running = false;

    private Handler handler = new Handler();

    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.commit)
    ImageView commit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.count_word)
    TextView count_word;
    @BindView(R.id.count_finish)
    TextView count_finish;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.npc3)
    View npc3;



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_writing_type;
    }


    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // content must be present or length throws; the count is in UTF-16 chars, as are the
        // splits below.
        count_word.setText("共"+content.length()+"字");
        topBar.setTitle(title);
        tvTitle.setText(title);
        // split("") yields one element per char, e.g. "春风" gives ["春","风"]; an empty content gives
        // a single empty string.
        answers = content.split("");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBack(v));
        tv_content.setText(content);

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override//edittext输入内容改变时
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content =edittext.getText().toString();
                count_finish.setText("已完成"+content.length()+"字");

                // The running flag keeps repeated edits from posting more than one timer loop.
                if (!running) {
                    running = true;
                    handler.post(timerRunnable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the callbacks stops the loop, and clearing the flag lets a later edit
                // restart it.
                handler.removeCallbacks(timerRunnable);
                running = false;
                // An empty field splits into one empty string, which never matches a character of
                // a non-empty target.
                String[] input =edittext.getText().toString().split("");
                countCorrect(input);
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                builder.setTitle("正确字数");
                builder.setMessage(String.valueOf(correctCount));
                builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Resets the counters and the time text but not the typed text; the timer
                        // restarts on the next edit.
                        running = false;
                        seconds = 0;
                        correctCount = 0;
                        tv_time.setText("00:00");
                        dialog.dismiss();
                    }
                });
                builder.show();

            }
        });

        loadBanners(bannerView,bannerView2);
    }

    private int correctCount = 0;

    // 统计正确个数的逻辑
    private void countCorrect(String[] input) {
        // Only the positions both arrays have are compared, so extra typed characters are ignored
        // and a short input is scored on its prefix. For example, target abc and input axcd
        // compare three positions and give 2.
        correctCount = 0;
        // 逐字比较逻辑
        if (input.length>answers.length){
            for (int i = 0; i < answers.length; i++) {
                if (input[i].equals(answers[i])) {
                    correctCount++;
                }
            }
        }else {
            for (int i = 0; i < input.length; i++) {
                if (input[i].equals(answers[i])) {
                    correctCount++;
                }
            }
        }
    }

    /**
     * Shows seconds as mm:ss, then advances the count if running, and reposts itself every second
     * until removeCallbacks. The first tick shows 00:00, 125 shows 02:05, and the minutes wrap
     * after an hour because only seconds % 3600 is used.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // 计算时间并更新TextView
            String time = String.format("%02d:%02d", (seconds % 3600) / 60, seconds % 60);
            tv_time.setText(time);

            // 每秒更新一次
            if (running) {
                seconds++;
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting loop, which would otherwise keep running on the main looper
        // after the screen closes.
        handler.removeCallbacks(timerRunnable);
    }

    private void onBack(View v) {
        finish();
    }



    /**
     * Puts the title and content extras; initViews needs content to be non-null.
     */
    public static void start(Context context, String title, String content) {
        Intent starter = new Intent(context, WriteTypeActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }
}
