package com.selvalix.objectscan;

/** Object Scan Exception */
public class OBScanException extends RuntimeException
{
    /**
     * Constructs a new {@code OBScanException} with no detail message.
     */
    public OBScanException()
    {
        super();
    }

    /**
     * Constructs a new {@code OBScanException} with the current stack trace and the specified detail message.
     *
     * @param detailMessage
     *            the detail message for this exception.
     */
    public OBScanException(String detailMessage)
    {
        super(detailMessage);
    }
}
