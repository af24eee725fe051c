/*
 * Base class whose `subscribe` calls `subscribeActual` and changes how failures are reported.
 */
package observable.core;

import utils.ExceptionLogger;

public abstract class Observable {
    public final void subscribe(MaybeObserver observer) {

        try {
            this.subscribeActual(observer);
        }catch (NullPointerException e){
            throw e;
        }
        catch (Throwable e) {
            ExceptionLogger.log(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(MaybeObserver observer);
}
