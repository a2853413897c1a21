/*
 * Declares an empty class with no fields, constructors or methods.
 */
package evrenex.tingshu4.entity;

public class JsonModel {
}
