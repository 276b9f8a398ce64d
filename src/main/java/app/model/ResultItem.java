/*
 * Declares an empty model class with no fields or behaviour defined.
 */
package app.model;

public class ResultItem
{
}
