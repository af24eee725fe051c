package results;

import app.network.ApiError;

/** A failed call's error as a value. */
public class ErrorResult {
    public final ApiError error;

    public ErrorResult(ApiError error) {
        this.error = error;
    }
}
