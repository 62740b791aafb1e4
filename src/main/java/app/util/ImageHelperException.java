/*
 * Unchecked exception carrying only a message, visible only within app.util.
 */
package app.util;

class ImageHelperException extends  RuntimeException {

    ImageHelperException(String message){
        super(message);
    }
}
