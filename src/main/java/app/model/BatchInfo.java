/*
 * Declares an empty model class with no fields, constructors or methods.
 */
package app.model;

public class BatchInfo {
}
