package model;

/**
 * One entry of the connected-device list published by DeviceConnectionManager.
 */
public class DeviceItem {
}
