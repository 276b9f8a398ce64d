package base.page.api;

/* A page (activity, fragment or dialog) that adapters are made for */
public interface PageInterface {
}
