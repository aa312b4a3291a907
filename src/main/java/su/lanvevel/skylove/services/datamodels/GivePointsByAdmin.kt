package su.lanvevel.skylove.services.datamodels

// пушка о начислении баллов
class GivePointsByAdmin(val amount_points: Int): BasicNotificationData(null)
