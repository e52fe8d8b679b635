package me.beldavia.json;

/**
 * Thrown when JSON text cannot be parsed or a required value is missing or of another type.
 */
public class JsonException extends RuntimeException {

	public JsonException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
