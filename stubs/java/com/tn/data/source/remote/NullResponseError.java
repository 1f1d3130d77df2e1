// Stand-in for com.tn.data.source.remote.NullResponseError (outside data-layer library, no artifact
// known): the error of a server call that answered with no body.
package com.tn.data.source.remote;

public class NullResponseError extends RuntimeException {
    public NullResponseError() {
        super("Null response from server");
    }

    public NullResponseError(String message) {
        super(message);
    }
}
