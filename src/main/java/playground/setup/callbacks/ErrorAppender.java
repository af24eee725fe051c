/*
 * Appends a list of error strings, passed to k_2.o0 with a comma and the value 62, to a builder
 * shared with its creator, so that successive appenders write into one message.
 */
package playground.setup.callbacks;

import c5.m_2;

import d5.k_2;

import java.util.List;

import q5.l_2;

public final class ErrorAppender implements l_2 {

    public final StringBuilder builder;

    public ErrorAppender(int type, StringBuilder sb) {
        this.type = type;
        this.builder = sb;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                r5.h.f(list, "it");
                String joined = k_2.o0(list, ",", null, null, null, 62);
                this.builder.append(joined);
                return m_2.a;
            default:
                List list2 = (List) obj;
                r5.h.f(list2, "it");
                String joined2 = k_2.o0(list2, ",", null, null, null, 62);
                this.builder.append(joined2);
                return m_2.a;
        }
    }

    /**
     * Both branches of i do the same thing, so the type only tags which error field an appender
     * serves.
     */
    public final int type;
}
