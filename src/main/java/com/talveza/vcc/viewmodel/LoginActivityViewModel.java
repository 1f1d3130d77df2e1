/*
 * Runs the 120-second countdown for the login screen, publishing the remaining time through timer
 * and completion through isFinish. When time runs out, it also resets the stored wrong-login
 * count.
 */
package com.talveza.vcc.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.database.PreferenceUtil;

public class LoginActivityViewModel extends AndroidViewModel {
    private Context context;
    private PreferenceUtil preferenceUtil;

    public LiveData<Long> timer;
    private MutableLiveData<Long> _timer;

    public LiveData<Boolean> isFinish;
    private MutableLiveData<Boolean> _isFinish;

    private CountDownTimer countDownTimer;

    public LoginActivityViewModel(Application application) {
        super(application);

        // The application context is not tied to one screen, so the preference helper built from
        // it can be kept for the ViewModel's whole lifetime.
        context = application.getApplicationContext();
        preferenceUtil = new PreferenceUtil(context);

        _timer = new MutableLiveData<>();
        // Observers get the read-only LiveData; only this class writes through the mutable field.
        timer = _timer;

        _isFinish = new MutableLiveData<>();
        isFinish = _isFinish;
    }

    /**
     * Counts down 120 s, posting the remaining milliseconds once per second. Each call cancels
     * any earlier timer before starting a new one.
     */
    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Values are milliseconds, so 59000 means 59 seconds left. setValue needs the main
                // thread, so startTimer has to be called from it.
                _timer.setValue(millisUntilFinished);
            }

            public void onFinish() {
                // The count is cleared before isFinish fires, so observers reacting to it already
                // see zero.
                preferenceUtil.setWrongLoginCount(0);
                _isFinish.setValue(true);
            }

        }.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the ticks once the ViewModel is cleared, so no callback writes to LiveData nobody
        // observes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
