/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package cn.lanveto.camera;

public final class R$style {
}
