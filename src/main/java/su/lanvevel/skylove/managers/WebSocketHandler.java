package su.lanvevel.skylove.managers;

import android.content.Context;

import com.arasthel.asyncjob.AsyncJob;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.input.SimpleSocketAnswer;
import su.lanvevel.skylove.models.output.SimpleSocketCommand;

/**
 * Обработчик WebSocket, используем библиотеку от Neo
 */
public class WebSocketHandler
{
    /** Прошли ли авторизацию с использованием JWT-токена */
    private boolean authenticated = false;

    /** Адрес сервера */
    private String webSocketURL;
    /** WebSocket */
    private WebSocket webSocket;
    /** Соответствие запрошенных комманд JSON и слушателей */
    private ConcurrentHashMap<String, MessageCallbackListener> messageCallbackListeners;
    /** Внешние обработчики при подключении, отключении или получении сообщений */
    private CopyOnWriteArrayList<ExternalWebSocketListener> externalWebSocketListeners;

    /** Класс Gson для Json */
    private Gson gson = new Gson();

    /** Внутренний обработчик событий webSocket */
    private WebSocketListener webSocketListener;

    /**
     * Геттер обработчика, который работает с сокетом
     *
     * @return сам сокет Web обработчика
     */
    public WebSocket getWebSocket() {return webSocket;}
    /**
     * Основной конструктор обработчика этого сокета
     *
     * @param context - ссылка на основной контекст приложения
     */
    public WebSocketHandler(Context context)
    {
        // Возьмем адрес сервера, он хранится в ресурсах
        webSocketURL = su.lanvevel.skylove.network.retrofit.Api.serverUrl(context.getString(R.string.websocket_url), "/ws");
        // Иницилизируем основные списки для этого класса
        this.messageCallbackListeners = new ConcurrentHashMap<>();
        this.externalWebSocketListeners = new CopyOnWriteArrayList<>();

        // Тут назначаем внутреннего обработчика событий, используем с библиотеки от Neo
        webSocketListener = new WebSocketListener()
        {
            /**
             * Срабатывает при изменении состояния соединения
             *
             * @param websocket - обработчик, которое пришло это событие
             * @param newState  - новое состояние
             */
            @Override
            public void onStateChanged(WebSocket websocket, WebSocketState newState)
            {
                // State changes are only logged. Connection handling reacts to onConnected and
                // onDisconnected instead.
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket state changed to [" + newState.toString() + "]");
                switch (newState)
                {
                    case CONNECTING:

                        break;
                    case OPEN:

                        break;
                    case CREATED:

                        break;
                    case CLOSING:

                        break;
                    case CLOSED:

                        break;
                }
            }

            /**
             * Срабатывает при удачном подключении к серверу
             *
             * @param websocket - в каком сокете сработало это событие
             * @param headers   - Словарь со списками строк, заголовки события хендшейка
             */
            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers)
            {
                // Authentication is sent again on every successful connection, because
                // onDisconnected clears the flag and a new socket starts unauthenticated.
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket успешно подключился к серверу");
                // Тут отправим запрос о аутентификации
                authenticate();
            }

            /**
             * Срабатывает при не удачи подключения к серверу
             *
             * @param websocket - в каком сокете сработало это событие
             * @param cause     - причина неудачи
             */
            @Override
            public void onConnectError(WebSocket websocket, WebSocketException cause)
            {
                // No retry is started from here. A new attempt happens only when reconnect() or
                // forceReconnect() is called.
                App.getLogHelper().logError("WebSocketHandler", "Websocket - не удалось подключиться, причина: [" + cause.getMessage() + "]");
            }

            /**
             * Срабатывает при отключении от сервера
             *
             * @param websocket          - в каком сокете сработало это событие
             * @param serverCloseFrame   - объект WebSocketFrame фрейма пакета закрыть сервером
             * @param clientCloseFrame   - объект WebSocketFrame фрейма пакета закрыть клиентом
             * @param closedByServer     - инициатор закрытия соединения, да - сервер, нет - клиент
             */
            @Override
            public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                       WebSocketFrame clientCloseFrame, boolean closedByServer)
            {
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket is disconnected" + (closedByServer ? " [SERVER CLOSED THE CONNECTION]" : ""));
                // The flag is cleared before listeners are told, so a listener that calls
                // isReady() from onDisconnected already sees false.
                authenticated = false;
                // Пробежится в все внешние слушатели, и уведомим их об отключении
                for (ExternalWebSocketListener externalWebSocketListener : externalWebSocketListeners)
                {
                    externalWebSocketListener.onDisconnected(WebSocketHandler.this);
                }
            }

            /**
             * Каждого фрейма CLOSE
             *
             * @param websocket  - в каком сокете сработало это событие
             * @param closeFrame - в каком фреймы сработало это событие
             */
            @Override
            public void onCloseFrame(WebSocket websocket, WebSocketFrame closeFrame)
            {
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket - CLOSE frame received");
            }

            @Override
            public void onTextMessage(WebSocket websocket, byte[] data) throws Exception {
                // This byte overload only logs the payload as a list of numbers. Replies and
                // events are dispatched only from the String overload.
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket - Принято сообщение - " + Arrays.toString(data));
            }

            /**
             * Каждого фрейма PING
             *
             * @param websocket  - в каком сокете сработало это событие
             * @param pingFrame - в каком фреймы сработало это событие
             */
            @Override
            public void onPingFrame(WebSocket websocket, WebSocketFrame pingFrame)
            {
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket - PING frame received");
            }

            /**
             * Каждого фрейма PONG
             *
             * @param websocket  - в каком сокете сработало это событие
             * @param pongFrame - в каком фреймы сработало это событие
             */
            @Override
            public void onPongFrame(WebSocket websocket, WebSocketFrame pongFrame)
            {
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket - PONG frame received");
            }

            /**
             * Ошибка соединения
             *
             * @param websocket  - в каком сокете сработало это событие
             * @param cause      - причина ошибки
             */
            @Override
            public void onError(WebSocket websocket, WebSocketException cause)
            {
                App.getLogHelper().logError("WebSocketHandler", "Websocket - Произошла ошибка соединения, причина: [" + cause.getMessage() + "]");
            }

            /**
             * Перед отправкой каждого фрейма
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param sentFrame    - отправляемый фрейм
             */
            @Override
            public void onSendingFrame(WebSocket websocket, WebSocketFrame sentFrame) {}

            /**
             * После отправки каждого фрейма
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param frame        - отправленный фрейм
             */
            @Override
            public void onFrameSent(WebSocket websocket, WebSocketFrame frame) {}

            /**
             * Перед отправкой запроса на хендшейк
             *
             * @param websocket   - в каком сокете сработало это событие
             * @param requestLine - строка запроса
             * @param headers     - ассоциативный массив представлений заголовков HTTP-запроса
             */
            @Override
            public void onSendingHandshake(
                    WebSocket websocket, String requestLine, List<String[]> headers) {}

            /**
             * и теперь приходит текстовые сообщения
             *
             * @param websocket  - в каком сокете сработало это событие
             * @param message    - текстовое сообщения
             */
            @Override
            public void onTextMessage(WebSocket websocket, String message)
            {
                // Callbacks here run on the library's own thread, not the Android main thread.
                // Anything handleReceivedTextMessage reaches runs on that thread too.
                App.getLogHelper().logInfo("WebSocketHandler", "Websocket - Принято сообщение - " + message);
                handleReceivedTextMessage(message);
            }

            /**
             * Каждого фрейма TEXT
             *
             * @param websocket  - в каком сокете сработало это событие
             * @param textFrame    - в каком фреймы сработало это событие
             */
            @Override
            public void onTextFrame(WebSocket websocket, WebSocketFrame textFrame) {}

            /**
             * Если не удалось собрать сообщение из фреймов
             *
             * @param websocket   - в каком сокете сработало это событие
             * @param cause       - лично об причину неудачи
             * @param frames      - список об фрагментов неудачи
             */
            @Override
            public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) {}

            /**
             * Если есть проблемы с фрейму
             *
             * @param websocket   - в каком сокете сработало это событие
             * @param cause       - лично об причину неудачи
             * @param frame       - фрейм где случилась неудача
             */
            @Override
            public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {}

            /**
             * Если есть проблемы с отправкой фрейма
             *
             * @param websocket   - в каком сокете сработало это событие
             * @param cause       - лично об причину неудачи
             * @param frame       - фрейм где случилась неудача
             */
            @Override
            public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {}

            /**
             * Если не удалось разобрать текстовое сообщение
             *
             * @param websocket   - в каком сокете сработало это событие
             * @param cause       - лично об причину неудачи
             * @param data        - тут данные с посылке
             */
            @Override
            public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) {}

            /**
             * Непредвиденная ошибка
             *
             * @param websocket   - в каком сокете сработало это событие
             * @param cause       - лично об причину неудачи
             */
            @Override
            public void onUnexpectedError(WebSocket websocket, WebSocketException cause) {}

            /**
             * Бинарное сообщение
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param binary    - тут данные с сообщением
             */
            @Override
            public void onBinaryMessage(WebSocket websocket, byte[] binary) {}

            /**
             * Каждого фрейма FRAME
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param frame    - в каком фреймы сработало это событие
             */
            @Override
            public void onFrame(WebSocket websocket, WebSocketFrame frame) {}

            /**
             * Каждого фрейма CONTINUATION
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param frame    - в каком фреймы сработало это событие
             */
            @Override
            public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) {}

            /**
             * Каждого фрейма BINARY
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param frame    - в каком фреймы сработало это событие
             */
            @Override
            public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) {}

            /**
             * Если не удалось распаковать сжатое сообщение
             *
             * @param websocket    - в каком сокете сработало это событие
             * @param cause       - лично об причину неудачи
             * @param compressed - тут данные что лично нужно декомпрессировать
             */
            @Override
            public void onMessageDecompressionError(
                    WebSocket websocket, WebSocketException cause, byte[] compressed) {}

            /**
             * Создан поток
             *
             * @param websocket     - в каком сокете сработало это событие
             * @param threadType    - тип потока
             * @param thread        - тут лично сам поток
             */
            @Override
            public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) {}

            /**
             * Поток запущен
             *
             * @param websocket     - в каком сокете сработало это событие
             * @param threadType    - тип потока
             * @param thread        - тут лично сам поток
             */
            @Override
            public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) {}

            /**
             * Поток останавливается
             *
             * @param websocket     - в каком сокете сработало это событие
             * @param threadType    - тип потока
             * @param thread        - тут лично сам поток
             */
            @Override
            public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) {}

            /**
             * Фрейм не был отправлен
             *
             * @param websocket     - в каком сокете сработало это событие
             * @param frame         - неотправленный фрейм
             */
            @Override
            public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) {}

            // Exceptions thrown from the other callbacks of this listener end up here and are
            // logged. An example is Gson failing on a malformed message in
            // handleReceivedTextMessage.
            @Override
            public void handleCallbackError(WebSocket websocket, Throwable cause)
            {
                App.getLogHelper().logError("WebSocketHandler", "Websocket - Ошибка в обработчике, причина: [" + cause + "]");
                cause.printStackTrace();
            }
        };
        // Создадим сокет
        create(false);
    }

    /**
     * Получить статус авторизации для этого обработчика
     *
     * @return об значение авторизации
     */
    public boolean isAuthenticated()
    {
        return authenticated;
    }
    /**
     * Обработчик готов к использованию
     *
     * @return если готов - то да, иначе нет
     */
    public boolean isReady()
    {
        // Both conditions must hold. A true flag alone does not prove the socket is still open,
        // and an open socket does not prove the token was accepted.
        return isAuthenticated() && getWebSocket().isOpen();
    }
    /**
     * Создать сам WebSocket
     *
     * @param connect - подключиться ли сразу после создания
     */
    private void create(final boolean connect)
    {
        // Запустим основной код в отдельном потоке и в фоне
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground()
            {
                // This runs after the constructor has returned, so webSocket stays null until the
                // job finishes. It also stays null if socket creation throws.
                try
                {
                    // Создаем обработчика с соответствующим набором параметров в конструкторе
                    webSocket = new WebSocketFactory().createSocket(webSocketURL);
                    // Назначим ему обработчика событий
                    webSocket.addListener(webSocketListener);
                    /**
                     * Поддержка компрессии
                     */
                    webSocket.addExtension("permessage-deflate");
                    // The ping interval is in milliseconds: 10 * 1000 = 10 seconds between pings.
                    webSocket.setPingInterval(10 * 1000);
                    // Подключимся к серверу
                    if (connect)
                    {
                        // reconnect() posts yet another background job, so the connect does not
                        // happen inside this job.
                        reconnect(); // Соединимся с сервером
                    }
                }
                catch (IOException ioException)
                {
                    // If creation fails, webSocket keeps its previous value. When that is null,
                    // the next reconnect() or forceReconnect() goes through create(true) again.
                    ioException.printStackTrace();
                }
            }
        });
    }

    /**
     * Попробуем отключится от сервера и начать переподключения к серверу
     */
    public void forceReconnect()
    {
        // Найдем лог информации о этом моменте
        App.getLogHelper().logInfo("WebSocketHandler", "WEBSOCKET forceReconnect() called");
        // Начнем процедуру переподключения
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground()
            {
                // A null socket means create() has not finished or has failed. create(true) builds
                // the socket and then connects it.
                if (webSocket != null)
                {
                    // A socket from this library can be connected only once. Any socket that has
                    // left CREATED must be replaced with recreate() before it can connect again.
                    try
                    {
                        // Только что созданный сокет просто подключаем
                        if (webSocket.getState() == WebSocketState.CREATED)
                            webSocket.connect();
                        else
                        {
                            // Сначала отключим
                            webSocket.disconnect();
                            // Потом обнулим всех слушателей
                            webSocket.clearListeners();
                            // The old listeners are cleared before recreate and the handler is
                            // added once afterwards. This leaves the new socket with exactly one
                            // copy of webSocketListener.
                            webSocket = webSocket.recreate();
                            // Дую обратно назначится обработчик
                            webSocket.addListener(webSocketListener);
                            // Потом попробуем зарыть
                            webSocket.connect();
                            // Сборщика мусора подключаем принудительно
                            System.gc();
                        }
                    }
                    catch (IOException ioException)
                    {
                        ioException.printStackTrace();
                    }
                    catch (WebSocketException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Создадим сокет
                    create(true);
                }
            }
        });
    }

    /**
     * Попробуем Подключится к серверу или прелечь его заново
     */
    public void reconnect()
    {
        // Найдем лог информации о этом моменте
        App.getLogHelper().logInfo("WebSocketHandler", "WEBSOCKET reconnect() called");
        // Начнем процедуру зарытия
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground()
            {
                // Same null rule as in forceReconnect(): without a socket, one is built and
                // connected.
                if (webSocket != null)
                {
                    try
                    {
                        // Проверим текущее состояние закрытого соединения
                        switch (webSocket.getState())
                        {
                            // Only a socket that has never connected can call connect() directly.
                            case CREATED:
                                // Можем только зарыть
                                webSocket.connect();
                                break;
                            // A connection attempt is already running, so no second one is started
                            // and the socket is left as it is.
                            case CONNECTING:
                                // Запустим сборщика мусора
                                System.gc();
                                break;
                            // An open socket is closed first, then replaced through recreate,
                            // because the same instance cannot connect a second time.
                            case OPEN:
                                // Сначала отключим
                                webSocket.disconnect();
                                // Обнулим слушателей
                                webSocket.clearListeners();
                                webSocket = webSocket.recreate();
                                // Дую обратно назначится обработчик
                                webSocket.addListener(webSocketListener);
                                // Потом попробуем зарыть
                                webSocket.connect();
                                // Сборщика мусора подключаем принудительно
                                System.gc();
                                break;
                            // This branch covers CLOSING and CLOSED. The connection is already
                            // going away, so there is no disconnect and only the recreate steps
                            // run.
                            default:
                                // Нужно всего клонировать сокет основываясь от данного
                                // Обнулим слушателей
                                webSocket.clearListeners();
                                // Same listener rule as in forceReconnect(): clear on the old
                                // socket, add once on the new one.
                                webSocket = webSocket.recreate();
                                // Дую обратно назначится обработчик
                                webSocket.addListener(webSocketListener);
                                // Потом попробуем зарыть
                                webSocket.connect();
                                // Сборщика мусора подключаем принудительно
                                System.gc();
                                break;
                        }
                    }
                    catch (IOException ioException)
                    {
                        ioException.printStackTrace();
                    }
                    catch (WebSocketException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Создадим сокет
                    create(true);
                }
            }
        });
    }

    /**
     * Отключится от сервера
     */
    public void disconnect()
    {
        // Nothing is sent when the socket has not been created yet.
        if (webSocket != null)
            webSocket.disconnect();
    }

    /**
     * Автоматически отправка запрос об данных для авторизации
     */
    public void authenticate()
    {
        // Если у нас нет ключа, мы далее не пойдем, нет авторизации и доступа
        if (App.getPreferences().getString("token", "").equals(""))
        {
            // With an empty or missing token, no command is sent. After a disconnect, the flag
            // therefore stays false and isReady() stays false.
            App.getLogHelper().logError("WebSocketHandler", "Авторизация невозможна, JVT токен пустой");
        }
        else
        {
            App.getLogHelper().logInfo("WebSocketHandler", "Попытка авторизоваться с токеном JVT");
            SimpleSocketCommand simpleCommand = new SimpleSocketCommand();
            // The command name "authentication" and the data key "token" are what the reply
            // matching in handleReceivedTextMessage is tied to through request_id.
            simpleCommand.command = "authentication";
            simpleCommand.data.put("token",
                    App.getPreferences().getString("token", ""));
            sendMessage(simpleCommand, new MessageCallbackListener() {
                @Override
                public void OnResult(String status, String error_message, String command, JsonElement data)
                {
                    // Only the exact status "ok" counts as success. Any other status clears the
                    // flag, and external listeners get no onAuthenticated.
                    if (status.equals("ok"))
                    {
                        authenticated = true;

                        App.getLogHelper().logInfo("WebSocketHandler", "Успешно авторизован!");
                        // Пробежится в все внешние слушатели, и уведомим их о удачи
                        for (ExternalWebSocketListener externalWebSocketListener : externalWebSocketListeners)
                        {
                            // Listeners are notified only after the flag is set, so
                            // isAuthenticated() already returns true inside onAuthenticated.
                            externalWebSocketListener.onAuthenticated(WebSocketHandler.this);
                        }
                    }
                    else
                    {
                        authenticated = false;
                        App.getLogHelper().logError("WebSocketHandler", "Ошибка авторизации!");
                    }
                }
            });
        }
    }

    /**
     * Добавить внешних слушателей, которые всегда в сети, чтобы хранить
     *
     * @param externalWebSocketListener - слушатель, нужно назначить в наш контейнер
     */
    public void addExternalWebSocketListener(ExternalWebSocketListener externalWebSocketListener)
    {
        // Null is ignored. The list allows duplicates, so a listener added twice is notified twice
        // per event.
        if (externalWebSocketListener != null)
            externalWebSocketListeners.add(externalWebSocketListener);
    }

    /**
     * Убрать указанного внешнего слушателя
     *
     * @param externalWebSocketListener - слушатель, нужно убрать в нашем контейнер
     */
    public void removeExternalWebSocketListener(ExternalWebSocketListener externalWebSocketListener)
    {
        // CopyOnWriteArrayList.remove drops only the first match. A listener added twice needs two
        // removals.
        if (externalWebSocketListener != null)
            externalWebSocketListeners.remove(externalWebSocketListener);
    }

    /**
     * Метод отправки сообщения серверу
     *
     * @param simpleCommand - сама команда с данными и сам имя команды для вызова серверу
     * @param messageCallbackListener - тут лично сам слушатель информации
     */
    public void sendMessage(SimpleSocketCommand simpleCommand, MessageCallbackListener messageCallbackListener)
    {
        // Верюем запроса
        Random random = new Random();
        // Example id: "1234567890123android42". That is the current milliseconds, then "android",
        // then a random number from 0 to 99999. Two sends in the same millisecond differ only in
        // the random part.
        simpleCommand.request_id = System.currentTimeMillis() + "android" + random.nextInt(100000);
        // The command is serialized only after request_id is set, so the id is part of the JSON
        // the server receives.
        String simpleMessageJSON = gson.toJson(simpleCommand);
        // Назначаем для данных выше ответа
        if (messageCallbackListener != null)    messageCallbackListeners.put(simpleCommand.request_id, messageCallbackListener);
        // Пишем в Логе действие
        App.getLogHelper().logInfo("WebSocketHandler", "Websocket - Отправлено сообщение - " + simpleMessageJSON);
        // Отправим запрос
        webSocket.sendText(simpleMessageJSON, true);
    }
    /**
     * Обработчик данных - полученный сообщений
     *
     * @param messageValue - принятая строка json содержимым
     */
    private void handleReceivedTextMessage(String messageValue)
    {
        // Парсим сообщения в простой запрос
        SimpleSocketAnswer simpleSocketMessage = gson.fromJson(messageValue, SimpleSocketAnswer.class);
        // Мы ранее отсылали запрос? а ведь отквтили или нет?
        String request_id = simpleSocketMessage.request_id;
        // A message is treated as a reply only when its request_id is non-empty and still
        // registered. Every other message skips this block but still reaches the external
        // listeners below.
        // Обязательно удаляем
        MessageCallbackListener messageCallback = (request_id != null && !request_id.equals("")) ? messageCallbackListeners.remove(request_id) : null;
        if (messageCallback != null)
        {
            // Выполняем вызов из поток нашего объекта
            messageCallback.OnResult(simpleSocketMessage.status, simpleSocketMessage.error_message,
                    simpleSocketMessage.command, simpleSocketMessage.data);
        }
        // Пробежится в все внешние слушатели, и уведомим их о исоблюдении
        for (ExternalWebSocketListener externalWebSocketListener : externalWebSocketListeners)
        {
            // External listeners receive every message, including replies that were just passed to
            // a request callback.
            externalWebSocketListener.onMessageReceived(simpleSocketMessage.status, simpleSocketMessage.error_message,
                    simpleSocketMessage.command, simpleSocketMessage.data);
        }
    }
    /**
     * Интерфейс слушателя событий, которые могут прийти в любой момент
     */
    public interface ExternalWebSocketListener
    {
        /**
         * Если произошла удачная авторизации
         *
         * @param inst - экземпляр обработчика, что сработало данное событие
         */
        void onAuthenticated(final WebSocketHandler inst);
        /**
         * Если потеряли связь с сервером
         *
         * @param inst - экземпляр обработчика, что сработало данное событие
         */
        void onDisconnected(final WebSocketHandler inst);
        /**
         * Если пришло какое-то событие и надо быстро его отработать
         *
         * @param status - статус полученного ответа
         * @param errorMessage - сообщение об ошибке
         * @param command - имя команды
         * @param data - само дополнительные данные или nullable
         */
        void onMessageReceived(String status, String errorMessage,
                               final String command, final JsonElement data);
    }
    /**
     * Интерфейс слушателя ответа на конкретный запрос, вызывается только один раз
     */
    public interface MessageCallbackListener
    {
        /**
         * Если пришел ответ на отправленный запрос
         *
         * @param status - статус полученного ответа
         * @param errorMessage - сообщение об ошибке
         * @param command - имя команды
         * @param data - само дополнительные данные или nullable
         */
        void OnResult(String status, String errorMessage, String command, JsonElement data);
    }
}
