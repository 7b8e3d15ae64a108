package model

/** An item of a dynamic category list of the chat screens. */
class DynamicItem
