package app.clean.support;

public class ErrorConsumer implements l.a.t.c {
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
