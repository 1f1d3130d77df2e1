/*
 * Callbacks for editing a project: success gets only a ResponseMetadata, not a full response.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.ResponseMetadata;

public interface EditProjectListener {
    void editProjectCompleted(ResponseMetadata responseMetadata);
    void editProjectFailed(String error);
}
