package com.talveza.vcc.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NewUserTokenAddActivityViewModel extends ViewModel {

    public LiveData<Long> timer;
    private MutableLiveData<Long> _timer;

    public LiveData<Boolean> isFinish;
    private MutableLiveData<Boolean> _isFinish;

    public NewUserTokenAddActivityViewModel() {
        _timer = new MutableLiveData<>();
        timer = _timer;

        _isFinish = new MutableLiveData<>();
        isFinish = _isFinish;
    }

    public void startTimer() {
        // 60 s countdown with one-second ticks. Repeated calls start extra timers whose ticks all
        // post to the same LiveData.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                _timer.setValue(millisUntilFinished);
            }

            public void onFinish() {
                _isFinish.setValue(true);
            }

        }.start();
    }

}
