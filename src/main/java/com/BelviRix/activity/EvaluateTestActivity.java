/*
 * An evaluation form with two modes, writing a review or asking a question, switched by two tabs.
 * Three rating bars each update a label with a word for their star count, and a counter follows
 * the input length. The activity itself is the rating and click listener and works out which bar
 * or view fired. The publish button only shows a toast for the current mode, found by checking
 * which tab indicator is visible.
 */
package com.BelviRix.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityEvaluateTestBinding;

/**
 * 测评页面
 */
public class EvaluateTestActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    ActivityEvaluateTestBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityEvaluateTestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("评价");
        showLeftIcon(R.drawable.icon_left_arrow, (v) -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // All three bars share onRatingChanged, which tells them apart by object identity.
        binding.rbDifficulty.setOnRatingBarChangeListener(this);
        binding.rbAccurate.setOnRatingBarChangeListener(this);
        binding.rbPractical.setOnRatingBarChangeListener(this);

        binding.llEvaluate.setOnClickListener(this);
        binding.llProblem.setOnClickListener(this);
        binding.btnPush.setOnClickListener(this);

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvInputCount.setText(s.length() + "/150");
            }
        });

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Compares instances rather than ids, so only these three bound bars update a label.
        if (ratingBar == binding.rbDifficulty) {
            binding.tvDifficulty.setText(getScoreState(rating));
        } else if (ratingBar == binding.rbAccurate) {
            binding.tvAccurate.setText(getScoreState(rating));
        } else if (ratingBar == binding.rbPractical) {
            binding.tvPractical.setText(getScoreState(rating));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Evaluate tab: highlights its text and indicator, dims the problem tab, shows the
            // star rows and sets the review hint. The publish branch reads the indicator's
            // visibility as the current mode.
            case R.id.llEvaluate:
                binding.tvEvaluate.setTextColor(getResources().getColor(R.color.purple_text));
                binding.ivEvaluate.setVisibility(View.VISIBLE);
                binding.tvProblem.setTextColor(getResources().getColor(R.color.gray_999));
                binding.ivProblem.setVisibility(View.INVISIBLE);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.etInput.setHint("请写下您的评价~");
                break;
            // Problem tab: the mirror of the evaluate case, with the question hint.
            case R.id.llProblem:
                binding.tvProblem.setTextColor(getResources().getColor(R.color.purple_text));
                binding.ivProblem.setVisibility(View.VISIBLE);
                binding.tvEvaluate.setTextColor(getResources().getColor(R.color.gray_999));
                binding.ivEvaluate.setVisibility(View.INVISIBLE);
                // GONE rather than INVISIBLE, so the star block takes no space in question mode.
                binding.llStar.setVisibility(View.GONE);
                binding.etInput.setHint("请写下您的问题~");
                break;
            case R.id.btnPush:
                //推送
                if (binding.ivEvaluate.getVisibility() == View.VISIBLE) {
                    //当前是发布评价状态
                    Toast.makeText(this, "发布评价", Toast.LENGTH_SHORT).show();
                } else {
                    //当前是发布问题状态
                    Toast.makeText(this, "发布问题", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Maps a rating to a word by truncating it to an int: 4.5 becomes 4 and gives "很好", while any
     * rating below 1, including 0, matches no case and returns the empty string.
     */
    private String getScoreState(float rating) {
        String state = "";
        int position = (int) rating;
        switch (position) {
            case 5:
                state = "极好";
                break;
            case 4:
                state = "很好";
                break;
            case 3:
                state = "一般";
                break;
            case 2:
                state = "较差";
                break;
            case 1:
                state = "差";
                break;
        }
        return state;
    }
}
