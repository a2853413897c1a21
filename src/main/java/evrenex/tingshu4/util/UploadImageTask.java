/*
 * Declares the UploadImageTask type, which has no members.
 */
package evrenex.tingshu4.util;

public class UploadImageTask {
}
