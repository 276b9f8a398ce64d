/*
 * Pairs a tool's RecommendItem details with an action that starts it.
 */
package security.tool.api;

import app.finish.recommend.RecommendItem;

public interface ToolProvider {
  /**
   * 获取工具详情
   */
  RecommendItem getTool();

  /**
   * 启动工具
   */
  void start();
}
