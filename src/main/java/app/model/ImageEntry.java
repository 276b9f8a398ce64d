/*
 * Declares an empty model class that carries no data or methods.
 */
package app.model;

public class ImageEntry
{
}
