/*
 * Callbacks for schedule deletion: success hands over response metadata, failure a message.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.common.ResponseMetadata;

public interface DeleteScheduleListener {
    void scheduleDeleteCompleted(ResponseMetadata responseMetadata);
    void scheduleDeleteFailed(final String responseMsg);
}
