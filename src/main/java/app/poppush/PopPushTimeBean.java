package app.poppush;

import b.o.c.a.c;

import java.io.Serializable;

public class PopPushTimeBean implements Serializable {

    @c("functionValTime")
    private int functionTime;

    @c("popValTime")
    private int popTime;
}
