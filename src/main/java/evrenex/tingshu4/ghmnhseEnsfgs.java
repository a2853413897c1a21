/*
 * Declares an empty class with no fields or methods of its own.
 */
package evrenex.tingshu4;

public class ghmnhseEnsfgs {
}
