/*
 * Runs a 60-second countdown for the new-user token screen, exposing the remaining milliseconds
 * through timer and completion through isFinish. Unlike the login countdown, it changes no stored
 * state.
 */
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

    private CountDownTimer countDownTimer;

    public NewUserTokenAddActivityViewModel() {
        _timer = new MutableLiveData<>();
        // The public fields are read-only views of the private mutable ones, which only this class
        // writes.
        timer = _timer;

        _isFinish = new MutableLiveData<>();
        isFinish = _isFinish;
    }

    public void startTimer() {
        // 60 s countdown with one-second ticks. A repeated call cancels the running timer before
        // starting a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Runs on the thread that called startTimer, which has to be the main thread for
                // setValue.
                _timer.setValue(millisUntilFinished);
            }

            public void onFinish() {
                _isFinish.setValue(true);
            }

        }.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here stops callbacks after this ViewModel is cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
