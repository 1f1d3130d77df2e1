/*
 * Builds a captcha from Robolectric's application context and checks that its answer has five
 * characters. It then checks that checkAnswer accepts that exact answer but rejects it with an
 * extra character appended, and rejects the empty string.
 */
package tech.zalteza.androidcaptcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login captcha accepts the drawn word and nothing else. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextCaptchaTest {

    @Test
    public void checkAnswerAcceptsOnlyTheDrawnWord() {
        TextCaptcha captcha = new TextCaptcha(RuntimeEnvironment.getApplication(), 0, 0, 5,
                TextCaptcha.TextOptions.NUMBERS_AND_LETTERS);

        assertEquals(5, captcha.answer.length());
        assertTrue(captcha.checkAnswer(captcha.answer));
        // Rejecting the answer plus one extra character shows that the check is not a prefix
        // match.
        assertFalse(captcha.checkAnswer(captcha.answer + "x"));
        assertFalse(captcha.checkAnswer(""));
    }
}
