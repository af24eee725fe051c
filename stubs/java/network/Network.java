package network;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

/**
 * ViewPump (io.github.inflationx.viewpump) under the name MainApplication uses: a new Network
 * builds a ViewPump with the given interceptors and installs it as the app's ViewPump.
 */
public final class Network {
    public static Network instance;

    public final ViewPump viewPump;

    public Network(List<Interceptor> interceptors) {
        ViewPump.Builder builder = ViewPump.builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        this.viewPump = builder.build();
        ViewPump.init(this.viewPump);
    }
}
