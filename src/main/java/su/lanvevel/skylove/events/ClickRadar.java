package su.lanvevel.skylove.events;

//эвент клика на радар в поиске
public class ClickRadar {
}
