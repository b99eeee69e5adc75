package app.util.sequences;

/**
 * 序列帮助类
 */
public class SequenceHelper extends SequenceBuilder {
}
