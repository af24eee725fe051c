/*
 * Intent callback that stores the id of the held playground response under bundle_playground_id in
 * the Intent passed to invoke. The argument is cast to Intent, and both kinv branches put the same
 * extra.
 */
package playground.details;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;

public final class IntentExtrasFunction implements Function1 {

    public final PlaygroundDetailsResponse response;
    public final int kinv;
    public IntentExtrasFunction(PlaygroundDetailsResponse response, int i){
        kinv=i;
        this.response=response;
    }

    @Override
    public Object invoke(Object o) {
        switch (kinv){
            case 0:
                // ButtonClickHandler uses kinv 0 when it prepares the registration intent.
                Intent handleResult = (Intent) o;
                handleResult.putExtra("bundle_playground_id", response.getId());
                break;
            default:
                Intent launchActivity = (Intent) o;
                launchActivity.putExtra("bundle_playground_id", response.getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
