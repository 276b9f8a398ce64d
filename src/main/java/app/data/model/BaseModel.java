package app.data.model;

/**
 * MVP模式Model公共基类 数据层
 */
public class BaseModel {
}
