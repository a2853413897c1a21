/*
 * Interface with a single no-argument callback, sayYourName, returning nothing.
 */
package evrenex.tingshu4;

public interface MyInterface {
    void sayYourName();
}
